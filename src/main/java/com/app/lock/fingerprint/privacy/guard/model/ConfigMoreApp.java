package com.app.lock.fingerprint.privacy.guard.model;

import java.util.List;

/**
 * Apps promoted in the settings pager, read with Gson from the remote config key
 * "config_more_app". The JSON uses the field names:
 * {"listApp":[{"title":"..","packageName":"..","imageLink":"https://..",
 * "description":[{"content":".."}]}]}
 */
public class ConfigMoreApp {
    private List<ListApp> listApp;

    public List<ListApp> getListApp() {
        return listApp;
    }

    public static class ListApp {
        private String title;
        private String packageName;
        private String imageLink;
        private List<Description> description;

        public String getTitle() {
            return title;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getImageLink() {
            return imageLink;
        }

        public List<Description> getDescription() {
            return description;
        }

        public static class Description {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
