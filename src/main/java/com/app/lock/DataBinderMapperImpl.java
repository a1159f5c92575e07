/*
 * Turns data binding requests for this app's 75 layouts into concrete generated binding objects.
 * getDataBinder receives an R.layout id and maps it through INTERNAL_LAYOUT_ID_LOOKUP to a dense
 * internal id from 1 to 75. It then hands that id to one of two switch methods, which check the
 * root view's tag string before constructing the matching BindingImpl. getLayoutId goes the other
 * way, from a tag string to an R.layout id, and convertBrIdToString names bindable property ids,
 * each through a lazily loaded holder class. The constants, both tables and both switches must
 * change together when a layout is added or removed.
 */
package com.app.lock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lock.databinding.ActivityAddAudiosBindingImpl;
import com.app.lock.databinding.ActivityAddDocumentBindingImpl;
import com.app.lock.databinding.ActivityAddPasswordSafeBindingImpl;
import com.app.lock.databinding.ActivityAddPhotosBindingImpl;
import com.app.lock.databinding.ActivityAddVideosBindingImpl;
import com.app.lock.databinding.ActivityAudiosBindingImpl;
import com.app.lock.databinding.ActivityCallingBindingImpl;
import com.app.lock.databinding.ActivityChangePatternBindingImpl;
import com.app.lock.databinding.ActivityChangePinBindingImpl;
import com.app.lock.databinding.ActivityDocumetntsBindingImpl;
import com.app.lock.databinding.ActivityFakeIconBindingImpl;
import com.app.lock.databinding.ActivityFakeLockBindingImpl;
import com.app.lock.databinding.ActivityFirtsProtectedApplicationsBindingImpl;
import com.app.lock.databinding.ActivityGeneralSettingBindingImpl;
import com.app.lock.databinding.ActivityHomeBindingImpl;
import com.app.lock.databinding.ActivityIntroBindingImpl;
import com.app.lock.databinding.ActivityIntroNotificationLockBindingImpl;
import com.app.lock.databinding.ActivityIntruderDetectionBindingImpl;
import com.app.lock.databinding.ActivityIntruderDetectionSettingBindingImpl;
import com.app.lock.databinding.ActivityLockNotificationBindingImpl;
import com.app.lock.databinding.ActivityLockUnInstallAppBindingImpl;
import com.app.lock.databinding.ActivityMediaVaultBindingImpl;
import com.app.lock.databinding.ActivityNoInternetBindingImpl;
import com.app.lock.databinding.ActivityOverlayPermissionTutorialBindingImpl;
import com.app.lock.databinding.ActivityPasswordSafeBindingImpl;
import com.app.lock.databinding.ActivityPhotoDetailBindingImpl;
import com.app.lock.databinding.ActivityPhotosBindingImpl;
import com.app.lock.databinding.ActivityProtectedApplicationsBindingImpl;
import com.app.lock.databinding.ActivitySetPasswordBindingImpl;
import com.app.lock.databinding.ActivitySettingIntruderBindingImpl;
import com.app.lock.databinding.ActivitySplashBindingImpl;
import com.app.lock.databinding.ActivityStoppedBindingImpl;
import com.app.lock.databinding.ActivityThemePreviewBindingImpl;
import com.app.lock.databinding.ActivityVideoDetailBindingImpl;
import com.app.lock.databinding.ActivityVideosBindingImpl;
import com.app.lock.databinding.AdapterAppListBindingImpl;
import com.app.lock.databinding.DialogAlertRequestPermissionBindingImpl;
import com.app.lock.databinding.DialogFakeIconBindingImpl;
import com.app.lock.databinding.DialogFeedbackBindingImpl;
import com.app.lock.databinding.DialogIntruderBindingImpl;
import com.app.lock.databinding.DialogLanguageBindingImpl;
import com.app.lock.databinding.DialogLockModeBindingImpl;
import com.app.lock.databinding.DialogRateBindingImpl;
import com.app.lock.databinding.FragmentHomeBindingImpl;
import com.app.lock.databinding.FragmentIntroBindingImpl;
import com.app.lock.databinding.FragmentMoreAppBindingImpl;
import com.app.lock.databinding.FragmentSettingBindingImpl;
import com.app.lock.databinding.FragmentThemeBindingImpl;
import com.app.lock.databinding.ItemAudioAddBindingImpl;
import com.app.lock.databinding.ItemDocumentAddBindingImpl;
import com.app.lock.databinding.ItemFakeIconBindingImpl;
import com.app.lock.databinding.ItemImageFakeBindingImpl;
import com.app.lock.databinding.ItemImagesListDateBindingImpl;
import com.app.lock.databinding.ItemIntruderPictureBindingImpl;
import com.app.lock.databinding.ItemLanguageBindingImpl;
import com.app.lock.databinding.ItemListImageBindingImpl;
import com.app.lock.databinding.ItemNotificationAppBindingImpl;
import com.app.lock.databinding.ItemNotificationBindingImpl;
import com.app.lock.databinding.ItemNotificationDetailBindingImpl;
import com.app.lock.databinding.ItemPasswordBindingImpl;
import com.app.lock.databinding.ItemPhotoBindingImpl;
import com.app.lock.databinding.ItemSpinnerBindingImpl;
import com.app.lock.databinding.ItemSpinnerDropBindingImpl;
import com.app.lock.databinding.ItemTextSearchBindingImpl;
import com.app.lock.databinding.ItemThemeBindingImpl;
import com.app.lock.databinding.ItemVideoAddBindingImpl;
import com.app.lock.databinding.LockPaternViewBindingImpl;
import com.app.lock.databinding.ViewCallingBindingImpl;
import com.app.lock.databinding.ViewFakeLockBindingImpl;
import com.app.lock.databinding.ViewInstallBindingImpl;
import com.app.lock.databinding.ViewListAppBindingImpl;
import com.app.lock.databinding.ViewLockBindingImpl;
import com.app.lock.databinding.ViewNoInternetBindingImpl;
import com.app.lock.databinding.ViewPinLockBindingImpl;
import com.app.lock.databinding.ViewStoppedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides the DataBinderMapper contract and reads only static tables, so
 * instances carry no state of their own and any instance answers identically; the base adapters
 * mapper is chained in through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants form a dense, 1-based range from 1 to 75, one per layout. Zero is not
   * used, which matters because SparseIntArray.get returns 0 for an unknown key, so 0 can stand
   * for "not a layout of this mapper". The value also selects the dispatcher: getDataBinder
   * computes (id - 1) / 50, sending 1 through 50 to internalGetViewDataBinding0 and 51 through 75
   * to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYADDAUDIOS = 1;

  private static final int LAYOUT_ACTIVITYADDDOCUMENT = 2;

  private static final int LAYOUT_ACTIVITYADDPASSWORDSAFE = 3;

  private static final int LAYOUT_ACTIVITYADDPHOTOS = 4;

  private static final int LAYOUT_ACTIVITYADDVIDEOS = 5;

  private static final int LAYOUT_ACTIVITYAUDIOS = 6;

  private static final int LAYOUT_ACTIVITYCALLING = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPATTERN = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPIN = 9;

  private static final int LAYOUT_ACTIVITYDOCUMETNTS = 10;

  private static final int LAYOUT_ACTIVITYFAKEICON = 11;

  private static final int LAYOUT_ACTIVITYFAKELOCK = 12;

  private static final int LAYOUT_ACTIVITYFIRTSPROTECTEDAPPLICATIONS = 13;

  private static final int LAYOUT_ACTIVITYGENERALSETTING = 14;

  private static final int LAYOUT_ACTIVITYHOME = 15;

  private static final int LAYOUT_ACTIVITYINTRO = 16;

  private static final int LAYOUT_ACTIVITYINTRONOTIFICATIONLOCK = 17;

  private static final int LAYOUT_ACTIVITYINTRUDERDETECTION = 18;

  private static final int LAYOUT_ACTIVITYINTRUDERDETECTIONSETTING = 19;

  private static final int LAYOUT_ACTIVITYLOCKNOTIFICATION = 20;

  private static final int LAYOUT_ACTIVITYLOCKUNINSTALLAPP = 21;

  private static final int LAYOUT_ACTIVITYMEDIAVAULT = 22;

  private static final int LAYOUT_ACTIVITYNOINTERNET = 23;

  private static final int LAYOUT_ACTIVITYOVERLAYPERMISSIONTUTORIAL = 24;

  private static final int LAYOUT_ACTIVITYPASSWORDSAFE = 25;

  private static final int LAYOUT_ACTIVITYPHOTODETAIL = 26;

  private static final int LAYOUT_ACTIVITYPHOTOS = 27;

  private static final int LAYOUT_ACTIVITYPROTECTEDAPPLICATIONS = 28;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 29;

  private static final int LAYOUT_ACTIVITYSETTINGINTRUDER = 30;

  private static final int LAYOUT_ACTIVITYSPLASH = 31;

  private static final int LAYOUT_ACTIVITYSTOPPED = 32;

  private static final int LAYOUT_ACTIVITYTHEMEPREVIEW = 33;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 34;

  private static final int LAYOUT_ACTIVITYVIDEOS = 35;

  private static final int LAYOUT_ADAPTERAPPLIST = 36;

  private static final int LAYOUT_DIALOGALERTREQUESTPERMISSION = 37;

  private static final int LAYOUT_DIALOGFAKEICON = 38;

  private static final int LAYOUT_DIALOGFEEDBACK = 39;

  private static final int LAYOUT_DIALOGINTRUDER = 40;

  private static final int LAYOUT_DIALOGLANGUAGE = 41;

  private static final int LAYOUT_DIALOGLOCKMODE = 42;

  private static final int LAYOUT_DIALOGRATE = 43;

  private static final int LAYOUT_FRAGMENTHOME = 44;

  private static final int LAYOUT_FRAGMENTINTRO = 45;

  private static final int LAYOUT_FRAGMENTMOREAPP = 46;

  private static final int LAYOUT_FRAGMENTSETTING = 47;

  private static final int LAYOUT_FRAGMENTTHEME = 48;

  private static final int LAYOUT_ITEMAUDIOADD = 49;

  /**
   * Value 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   * Inserting a layout earlier in the numbering shifts every later value by one and can move a
   * layout across the 50 boundary into the other switch method, so the case lists of both methods
   * must follow any renumbering.
   */
  private static final int LAYOUT_ITEMDOCUMENTADD = 50;

  /**
   * Value 51 is the first id routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMFAKEICON = 51;

  private static final int LAYOUT_ITEMIMAGEFAKE = 52;

  private static final int LAYOUT_ITEMIMAGESLISTDATE = 53;

  private static final int LAYOUT_ITEMINTRUDERPICTURE = 54;

  private static final int LAYOUT_ITEMLANGUAGE = 55;

  private static final int LAYOUT_ITEMLISTIMAGE = 56;

  private static final int LAYOUT_ITEMNOTIFICATION = 57;

  private static final int LAYOUT_ITEMNOTIFICATIONAPP = 58;

  private static final int LAYOUT_ITEMNOTIFICATIONDETAIL = 59;

  private static final int LAYOUT_ITEMPASSWORD = 60;

  private static final int LAYOUT_ITEMPHOTO = 61;

  private static final int LAYOUT_ITEMSPINNER = 62;

  private static final int LAYOUT_ITEMSPINNERDROP = 63;

  private static final int LAYOUT_ITEMTEXTSEARCH = 64;

  private static final int LAYOUT_ITEMTHEME = 65;

  private static final int LAYOUT_ITEMVIDEOADD = 66;

  private static final int LAYOUT_LOCKPATERNVIEW = 67;

  private static final int LAYOUT_VIEWCALLING = 68;

  private static final int LAYOUT_VIEWFAKELOCK = 69;

  private static final int LAYOUT_VIEWINSTALL = 70;

  private static final int LAYOUT_VIEWLISTAPP = 71;

  private static final int LAYOUT_VIEWLOCK = 72;

  private static final int LAYOUT_VIEWNOINTERNET = 73;

  private static final int LAYOUT_VIEWPINLOCK = 74;

  /**
   * 75 is the highest id and matches the initial capacities of INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Those capacities only size the tables and do not limit them, but an
   * id of 101 or more would give the index (101 - 1) / 50 = 2, which getDataBinder's switch has no
   * case for, so such a layout would get null.
   */
  private static final int LAYOUT_VIEWSTOPPED = 75;

  /**
   * Maps each R.layout resource id to its internal LAYOUT_ constant. Lookups of ids never put here
   * return 0, which getDataBinder and the View[] overload both read as "not handled by this
   * mapper".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Filled once during class initialization, before any method can read the table. Each entry
    // pairs a resource id with its constant, e.g. R.layout.activity_home with 15; getDataBinder
    // then routes 15 to internalGetViewDataBinding0 because (15 - 1) / 50 = 0. A layout missing
    // from this block is never bound here, even if it has a constant and a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_add_audios, LAYOUT_ACTIVITYADDAUDIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_add_document, LAYOUT_ACTIVITYADDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_add_password_safe, LAYOUT_ACTIVITYADDPASSWORDSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_add_photos, LAYOUT_ACTIVITYADDPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_add_videos, LAYOUT_ACTIVITYADDVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_audios, LAYOUT_ACTIVITYAUDIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_calling, LAYOUT_ACTIVITYCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_change_pattern, LAYOUT_ACTIVITYCHANGEPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_change_pin, LAYOUT_ACTIVITYCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_documetnts, LAYOUT_ACTIVITYDOCUMETNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_fake_icon, LAYOUT_ACTIVITYFAKEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_fake_lock, LAYOUT_ACTIVITYFAKELOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_firts_protected_applications, LAYOUT_ACTIVITYFIRTSPROTECTEDAPPLICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_general_setting, LAYOUT_ACTIVITYGENERALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_intro_notification_lock, LAYOUT_ACTIVITYINTRONOTIFICATIONLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_intruder_detection, LAYOUT_ACTIVITYINTRUDERDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_intruder_detection_setting, LAYOUT_ACTIVITYINTRUDERDETECTIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_lock_notification, LAYOUT_ACTIVITYLOCKNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_lock_un_install_app, LAYOUT_ACTIVITYLOCKUNINSTALLAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_media_vault, LAYOUT_ACTIVITYMEDIAVAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_no_internet, LAYOUT_ACTIVITYNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_overlay_permission_tutorial, LAYOUT_ACTIVITYOVERLAYPERMISSIONTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_password_safe, LAYOUT_ACTIVITYPASSWORDSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_photo_detail, LAYOUT_ACTIVITYPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_photos, LAYOUT_ACTIVITYPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_protected_applications, LAYOUT_ACTIVITYPROTECTEDAPPLICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_setting_intruder, LAYOUT_ACTIVITYSETTINGINTRUDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_stopped, LAYOUT_ACTIVITYSTOPPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_theme_preview, LAYOUT_ACTIVITYTHEMEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.activity_videos, LAYOUT_ACTIVITYVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.adapter_app_list, LAYOUT_ADAPTERAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.dialog_alert_request_permission, LAYOUT_DIALOGALERTREQUESTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.dialog_fake_icon, LAYOUT_DIALOGFAKEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.dialog_intruder, LAYOUT_DIALOGINTRUDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.dialog_language, LAYOUT_DIALOGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.dialog_lock_mode, LAYOUT_DIALOGLOCKMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.dialog_rate, LAYOUT_DIALOGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.fragment_more_app, LAYOUT_FRAGMENTMOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.item_audio_add, LAYOUT_ITEMAUDIOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.item_document_add, LAYOUT_ITEMDOCUMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.item_fake_icon, LAYOUT_ITEMFAKEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.item_image_fake, LAYOUT_ITEMIMAGEFAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.item_images_list_date, LAYOUT_ITEMIMAGESLISTDATE);
    // The resource name item_intruder__picture has a double underscore, and the tag string checked
    // in internalGetViewDataBinding1 and the key in InnerLayoutIdLookup repeat it exactly;
    // renaming the layout file means updating all three places together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.item_intruder__picture, LAYOUT_ITEMINTRUDERPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.item_list_image, LAYOUT_ITEMLISTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.item_notification_app, LAYOUT_ITEMNOTIFICATIONAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.item_notification_detail, LAYOUT_ITEMNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.item_password, LAYOUT_ITEMPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.item_spinner_drop, LAYOUT_ITEMSPINNERDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.item_text_search, LAYOUT_ITEMTEXTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.item_theme, LAYOUT_ITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.item_video_add, LAYOUT_ITEMVIDEOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.lock_patern_view, LAYOUT_LOCKPATERNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.view_calling, LAYOUT_VIEWCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.view_fake_lock, LAYOUT_VIEWFAKELOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.view_install, LAYOUT_VIEWINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.view_list_app, LAYOUT_VIEWLISTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.view_lock, LAYOUT_VIEWLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.view_no_internet, LAYOUT_VIEWNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.view_pin_lock, LAYOUT_VIEWPINLOCK);
    // Last of the 75 puts, one per LAYOUT_ constant; the layout names are all distinct, so their
    // resource ids are too, and no later put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lock.R.layout.view_stopped, LAYOUT_VIEWSTOPPED);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only when its tag
   * equals the exact "layout/<name>_0" string for that layout, and then constructs the matching
   * BindingImpl from the given component and root view; any other tag throws. The tag passed in is
   * never null, because getDataBinder rejects a null tag before calling.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids outside 1..50 match no case and fall through to return null; getDataBinder never sends
    // such ids here, because its (id - 1) / 50 index keeps 51 and above out.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDAUDIOS: {
        // The literal is the receiver of equals, so a tag of any type can be compared without a
        // cast; a non-String tag, or the tag of another layout, is simply unequal and leads to the
        // throw below.
        if ("layout/activity_add_audios_0".equals(tag)) {
          // A new binding object is created on every matching call; nothing in this class caches
          // or reuses a binding for the same view.
          return new ActivityAddAudiosBindingImpl(component, view);
        }
        // Reached when the view came from a different layout than the layout id claims. For
        // example, passing activity_add_audios's id with a view tagged "layout/activity_home_0"
        // lands in case 1 and throws "The tag for activity_add_audios is invalid. Received:
        // layout/activity_home_0", the tag being appended through its string form.
        throw new IllegalArgumentException("The tag for activity_add_audios is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDOCUMENT: {
        if ("layout/activity_add_document_0".equals(tag)) {
          return new ActivityAddDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPASSWORDSAFE: {
        if ("layout/activity_add_password_safe_0".equals(tag)) {
          return new ActivityAddPasswordSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_password_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPHOTOS: {
        if ("layout/activity_add_photos_0".equals(tag)) {
          return new ActivityAddPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDVIDEOS: {
        if ("layout/activity_add_videos_0".equals(tag)) {
          return new ActivityAddVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOS: {
        if ("layout/activity_audios_0".equals(tag)) {
          return new ActivityAudiosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audios is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLING: {
        if ("layout/activity_calling_0".equals(tag)) {
          return new ActivityCallingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calling is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPATTERN: {
        if ("layout/activity_change_pattern_0".equals(tag)) {
          return new ActivityChangePatternBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pattern is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPIN: {
        if ("layout/activity_change_pin_0".equals(tag)) {
          return new ActivityChangePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
      }
      // The tag, the resource name and the binding class all use the spelling documetnts; a tag
      // spelled any other way would not match and would throw.
      case  LAYOUT_ACTIVITYDOCUMETNTS: {
        if ("layout/activity_documetnts_0".equals(tag)) {
          return new ActivityDocumetntsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_documetnts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAKEICON: {
        if ("layout/activity_fake_icon_0".equals(tag)) {
          return new ActivityFakeIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fake_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAKELOCK: {
        if ("layout/activity_fake_lock_0".equals(tag)) {
          return new ActivityFakeLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fake_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRTSPROTECTEDAPPLICATIONS: {
        if ("layout/activity_firts_protected_applications_0".equals(tag)) {
          return new ActivityFirtsProtectedApplicationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_firts_protected_applications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALSETTING: {
        if ("layout/activity_general_setting_0".equals(tag)) {
          return new ActivityGeneralSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRO: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRONOTIFICATIONLOCK: {
        if ("layout/activity_intro_notification_lock_0".equals(tag)) {
          return new ActivityIntroNotificationLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro_notification_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRUDERDETECTION: {
        if ("layout/activity_intruder_detection_0".equals(tag)) {
          return new ActivityIntruderDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intruder_detection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRUDERDETECTIONSETTING: {
        if ("layout/activity_intruder_detection_setting_0".equals(tag)) {
          return new ActivityIntruderDetectionSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intruder_detection_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKNOTIFICATION: {
        if ("layout/activity_lock_notification_0".equals(tag)) {
          return new ActivityLockNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKUNINSTALLAPP: {
        if ("layout/activity_lock_un_install_app_0".equals(tag)) {
          return new ActivityLockUnInstallAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_un_install_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIAVAULT: {
        if ("layout/activity_media_vault_0".equals(tag)) {
          return new ActivityMediaVaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_vault is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOINTERNET: {
        if ("layout/activity_no_internet_0".equals(tag)) {
          return new ActivityNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERLAYPERMISSIONTUTORIAL: {
        if ("layout/activity_overlay_permission_tutorial_0".equals(tag)) {
          return new ActivityOverlayPermissionTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overlay_permission_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDSAFE: {
        if ("layout/activity_password_safe_0".equals(tag)) {
          return new ActivityPasswordSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTODETAIL: {
        if ("layout/activity_photo_detail_0".equals(tag)) {
          return new ActivityPhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOS: {
        if ("layout/activity_photos_0".equals(tag)) {
          return new ActivityPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROTECTEDAPPLICATIONS: {
        if ("layout/activity_protected_applications_0".equals(tag)) {
          return new ActivityProtectedApplicationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protected_applications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGINTRUDER: {
        if ("layout/activity_setting_intruder_0".equals(tag)) {
          return new ActivitySettingIntruderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_intruder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOPPED: {
        if ("layout/activity_stopped_0".equals(tag)) {
          return new ActivityStoppedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stopped is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHEMEPREVIEW: {
        if ("layout/activity_theme_preview_0".equals(tag)) {
          return new ActivityThemePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAIL: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOS: {
        if ("layout/activity_videos_0".equals(tag)) {
          return new ActivityVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAPPLIST: {
        if ("layout/adapter_app_list_0".equals(tag)) {
          return new AdapterAppListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_app_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTREQUESTPERMISSION: {
        if ("layout/dialog_alert_request_permission_0".equals(tag)) {
          return new DialogAlertRequestPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_request_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFAKEICON: {
        if ("layout/dialog_fake_icon_0".equals(tag)) {
          return new DialogFakeIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fake_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDBACK: {
        if ("layout/dialog_feedback_0".equals(tag)) {
          return new DialogFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTRUDER: {
        if ("layout/dialog_intruder_0".equals(tag)) {
          return new DialogIntruderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intruder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLANGUAGE: {
        if ("layout/dialog_language_0".equals(tag)) {
          return new DialogLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCKMODE: {
        if ("layout/dialog_lock_mode_0".equals(tag)) {
          return new DialogLockModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lock_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATE: {
        if ("layout/dialog_rate_0".equals(tag)) {
          return new DialogRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new FragmentIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREAPP: {
        if ("layout/fragment_more_app_0".equals(tag)) {
          return new FragmentMoreAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEME: {
        if ("layout/fragment_theme_0".equals(tag)) {
          return new FragmentThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOADD: {
        if ("layout/item_audio_add_0".equals(tag)) {
          return new ItemAudioAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_add is invalid. Received: " + tag);
      }
      // Case 50 is the last one this method handles; the next layout in order, item_fake_icon, has
      // id 51 and lives in internalGetViewDataBinding1. A case placed in the wrong method is never
      // reached, since getDataBinder chooses the method by id range alone.
      case  LAYOUT_ITEMDOCUMENTADD: {
        if ("layout/item_document_add_0".equals(tag)) {
          return new ItemDocumentAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_add is invalid. Received: " + tag);
      }
    }
    // Fallthrough for an id with no case here; since getDataBinder forwards only ids 1..50, this
    // null is reached only if a constant in that range lacks a case.
    return null;
  }

  /**
   * Second half of the dispatch, covering ids 51 to 75 with the same tag rule as
   * internalGetViewDataBinding0. Which method sees an id is decided entirely by getDataBinder's
   * (id - 1) / 50 formula, so the split point of 50 is fixed by that formula.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids from 1 to 50, or above 75, match nothing here and yield null.
    switch(internalId) {
      case  LAYOUT_ITEMFAKEICON: {
        if ("layout/item_fake_icon_0".equals(tag)) {
          return new ItemFakeIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fake_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEFAKE: {
        if ("layout/item_image_fake_0".equals(tag)) {
          return new ItemImageFakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_fake is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGESLISTDATE: {
        if ("layout/item_images_list_date_0".equals(tag)) {
          return new ItemImagesListDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_images_list_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTRUDERPICTURE: {
        // The tag keeps the layout's double underscore; a tag of "layout/item_intruder_picture_0"
        // with a single underscore would not match and would throw below.
        if ("layout/item_intruder__picture_0".equals(tag)) {
          return new ItemIntruderPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intruder__picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTIMAGE: {
        if ("layout/item_list_image_0".equals(tag)) {
          return new ItemListImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONAPP: {
        if ("layout/item_notification_app_0".equals(tag)) {
          return new ItemNotificationAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONDETAIL: {
        if ("layout/item_notification_detail_0".equals(tag)) {
          return new ItemNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSWORD: {
        if ("layout/item_password_0".equals(tag)) {
          return new ItemPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNER: {
        if ("layout/item_spinner_0".equals(tag)) {
          return new ItemSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERDROP: {
        if ("layout/item_spinner_drop_0".equals(tag)) {
          return new ItemSpinnerDropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_drop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTSEARCH: {
        if ("layout/item_text_search_0".equals(tag)) {
          return new ItemTextSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEME: {
        if ("layout/item_theme_0".equals(tag)) {
          return new ItemThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOADD: {
        if ("layout/item_video_add_0".equals(tag)) {
          return new ItemVideoAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_add is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCKPATERNVIEW: {
        if ("layout/lock_patern_view_0".equals(tag)) {
          return new LockPaternViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lock_patern_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALLING: {
        if ("layout/view_calling_0".equals(tag)) {
          return new ViewCallingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calling is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFAKELOCK: {
        if ("layout/view_fake_lock_0".equals(tag)) {
          return new ViewFakeLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fake_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINSTALL: {
        if ("layout/view_install_0".equals(tag)) {
          return new ViewInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_install is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLISTAPP: {
        if ("layout/view_list_app_0".equals(tag)) {
          return new ViewListAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_app is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOCK: {
        if ("layout/view_lock_0".equals(tag)) {
          return new ViewLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOINTERNET: {
        if ("layout/view_no_internet_0".equals(tag)) {
          return new ViewNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPINLOCK: {
        if ("layout/view_pin_lock_0".equals(tag)) {
          return new ViewPinLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pin_lock is invalid. Received: " + tag);
      }
      // Case 75, the final layout. A layout added after it needs a constant, an entry in
      // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a key in InnerLayoutIdLookup; without all four,
      // one of the two lookup directions misses it.
      case  LAYOUT_VIEWSTOPPED: {
        if ("layout/view_stopped_0".equals(tag)) {
          return new ViewStoppedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stopped is invalid. Received: " + tag);
      }
    }
    // Returned for ids this method has no case for; getDataBinder passes it on unchanged.
    return null;
  }

  /**
   * Main entry point from the data binding library, resolving in three steps. First the resource
   * id becomes an internal id through INTERNAL_LAYOUT_ID_LOOKUP. Next the root view's tag is
   * fetched and required to be non-null. Last, the internal id picks one of the two switch
   * methods, which check the tag and construct the binding. A null result means this mapper does
   * not know the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource id that was never put into the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every real constant is at least 1, so this single test separates known layouts from unknown
    // ones without a second lookup.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods compare the same object that
      // is null-checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // An unknown layout skips this block and returns null, so only a layout this mapper owns
        // whose root view carries no tag triggers this exception.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division buckets the 1-based ids in groups of 50: id 1 gives 0 / 50 = 0, id 50
      // gives 49 / 50 = 0, id 51 gives 50 / 50 = 1 and id 75 gives 74 / 50 = 1. Subtracting 1
      // first keeps id 50 in the first bucket; without it, 50 / 50 would send it to the second
      // method, which has no case for 50 and would return null.
      int returnedIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 can occur for ids 1..75; any other index skips both cases and ends in
      // the null below.
      switch(returnedIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layout ids absent from the table; a known layout never gets here, because each
    // of the 75 cases either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. For layouts known to this mapper it checks
   * only the first view's tag and then returns null; every path of this method ends in null or an
   * exception, so no binding is built here for a View array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null without touching the lookup table.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only layouts this mapper owns get the tag check; for an unknown id the method goes straight
    // to null.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only views[0] is inspected; the tags of the remaining views are not checked.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string, such as "layout/activity_home_0", to the
   * R.layout id that getDataBinder accepts. Reading InnerLayoutIdLookup.sKeys here is what
   * triggers that holder class's initialization, so the 75-entry map is built only on the first
   * call that passes a non-null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map at all.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a string that is not a key, for example a tag with another
    // suffix or an unknown layout name; the conditional below turns that null into 0, since
    // unboxing a null Integer would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a bindable property id from InnerBrLookup: 0 is "_all", 1 is
   * "grandPermission" and 2 is "setting". Any other id yields null, because SparseArray.get
   * returns null for a missing key. The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, so the library can consult them as well. Here
   * that is a single mapper from the data binding base adapters library, created fresh on each
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table of bindable property names. Being a separate static nested class, it is
   * initialized by the JVM only when sKeys is first read, in convertBrIdToString, and class
   * initialization runs all three puts before any thread can read the array.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids 0, 1 and 2 are dense from zero, so convertBrIdToString answers for exactly these three
      // values and returns null for every other one.
      sKeys.put(0, "_all");
      sKeys.put(1, "grandPermission");
      sKeys.put(2, "setting");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId; like InnerBrLookup, it is initialized
   * only on first access to sKeys. Its keys must be the same strings the switch methods compare
   * against, or a tag resolved here would then be rejected by getDataBinder with an
   * IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 75 rounds up to a 128-slot table with a resize threshold of 96 at HashMap's default
     * 0.75 load factor, so all 75 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Each key is the exact tag string of that layout's root view and each value is its R.layout
      // id, mirroring INTERNAL_LAYOUT_ID_LOOKUP in the opposite direction. For example,
      // getLayoutId("layout/activity_add_audios_0") returns R.layout.activity_add_audios, which
      // getDataBinder then turns into internal id 1.
      sKeys.put("layout/activity_add_audios_0", com.app.lock.R.layout.activity_add_audios);
      sKeys.put("layout/activity_add_document_0", com.app.lock.R.layout.activity_add_document);
      sKeys.put("layout/activity_add_password_safe_0", com.app.lock.R.layout.activity_add_password_safe);
      sKeys.put("layout/activity_add_photos_0", com.app.lock.R.layout.activity_add_photos);
      sKeys.put("layout/activity_add_videos_0", com.app.lock.R.layout.activity_add_videos);
      sKeys.put("layout/activity_audios_0", com.app.lock.R.layout.activity_audios);
      sKeys.put("layout/activity_calling_0", com.app.lock.R.layout.activity_calling);
      sKeys.put("layout/activity_change_pattern_0", com.app.lock.R.layout.activity_change_pattern);
      sKeys.put("layout/activity_change_pin_0", com.app.lock.R.layout.activity_change_pin);
      sKeys.put("layout/activity_documetnts_0", com.app.lock.R.layout.activity_documetnts);
      sKeys.put("layout/activity_fake_icon_0", com.app.lock.R.layout.activity_fake_icon);
      sKeys.put("layout/activity_fake_lock_0", com.app.lock.R.layout.activity_fake_lock);
      sKeys.put("layout/activity_firts_protected_applications_0", com.app.lock.R.layout.activity_firts_protected_applications);
      sKeys.put("layout/activity_general_setting_0", com.app.lock.R.layout.activity_general_setting);
      sKeys.put("layout/activity_home_0", com.app.lock.R.layout.activity_home);
      sKeys.put("layout/activity_intro_0", com.app.lock.R.layout.activity_intro);
      sKeys.put("layout/activity_intro_notification_lock_0", com.app.lock.R.layout.activity_intro_notification_lock);
      sKeys.put("layout/activity_intruder_detection_0", com.app.lock.R.layout.activity_intruder_detection);
      sKeys.put("layout/activity_intruder_detection_setting_0", com.app.lock.R.layout.activity_intruder_detection_setting);
      sKeys.put("layout/activity_lock_notification_0", com.app.lock.R.layout.activity_lock_notification);
      sKeys.put("layout/activity_lock_un_install_app_0", com.app.lock.R.layout.activity_lock_un_install_app);
      sKeys.put("layout/activity_media_vault_0", com.app.lock.R.layout.activity_media_vault);
      sKeys.put("layout/activity_no_internet_0", com.app.lock.R.layout.activity_no_internet);
      sKeys.put("layout/activity_overlay_permission_tutorial_0", com.app.lock.R.layout.activity_overlay_permission_tutorial);
      sKeys.put("layout/activity_password_safe_0", com.app.lock.R.layout.activity_password_safe);
      sKeys.put("layout/activity_photo_detail_0", com.app.lock.R.layout.activity_photo_detail);
      sKeys.put("layout/activity_photos_0", com.app.lock.R.layout.activity_photos);
      sKeys.put("layout/activity_protected_applications_0", com.app.lock.R.layout.activity_protected_applications);
      sKeys.put("layout/activity_set_password_0", com.app.lock.R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_intruder_0", com.app.lock.R.layout.activity_setting_intruder);
      sKeys.put("layout/activity_splash_0", com.app.lock.R.layout.activity_splash);
      sKeys.put("layout/activity_stopped_0", com.app.lock.R.layout.activity_stopped);
      sKeys.put("layout/activity_theme_preview_0", com.app.lock.R.layout.activity_theme_preview);
      sKeys.put("layout/activity_video_detail_0", com.app.lock.R.layout.activity_video_detail);
      sKeys.put("layout/activity_videos_0", com.app.lock.R.layout.activity_videos);
      sKeys.put("layout/adapter_app_list_0", com.app.lock.R.layout.adapter_app_list);
      sKeys.put("layout/dialog_alert_request_permission_0", com.app.lock.R.layout.dialog_alert_request_permission);
      sKeys.put("layout/dialog_fake_icon_0", com.app.lock.R.layout.dialog_fake_icon);
      sKeys.put("layout/dialog_feedback_0", com.app.lock.R.layout.dialog_feedback);
      sKeys.put("layout/dialog_intruder_0", com.app.lock.R.layout.dialog_intruder);
      sKeys.put("layout/dialog_language_0", com.app.lock.R.layout.dialog_language);
      sKeys.put("layout/dialog_lock_mode_0", com.app.lock.R.layout.dialog_lock_mode);
      sKeys.put("layout/dialog_rate_0", com.app.lock.R.layout.dialog_rate);
      sKeys.put("layout/fragment_home_0", com.app.lock.R.layout.fragment_home);
      sKeys.put("layout/fragment_intro_0", com.app.lock.R.layout.fragment_intro);
      sKeys.put("layout/fragment_more_app_0", com.app.lock.R.layout.fragment_more_app);
      sKeys.put("layout/fragment_setting_0", com.app.lock.R.layout.fragment_setting);
      sKeys.put("layout/fragment_theme_0", com.app.lock.R.layout.fragment_theme);
      sKeys.put("layout/item_audio_add_0", com.app.lock.R.layout.item_audio_add);
      sKeys.put("layout/item_document_add_0", com.app.lock.R.layout.item_document_add);
      sKeys.put("layout/item_fake_icon_0", com.app.lock.R.layout.item_fake_icon);
      sKeys.put("layout/item_image_fake_0", com.app.lock.R.layout.item_image_fake);
      sKeys.put("layout/item_images_list_date_0", com.app.lock.R.layout.item_images_list_date);
      // The key keeps the double underscore of item_intruder__picture, matching the string that
      // internalGetViewDataBinding1 compares against.
      sKeys.put("layout/item_intruder__picture_0", com.app.lock.R.layout.item_intruder__picture);
      sKeys.put("layout/item_language_0", com.app.lock.R.layout.item_language);
      sKeys.put("layout/item_list_image_0", com.app.lock.R.layout.item_list_image);
      sKeys.put("layout/item_notification_0", com.app.lock.R.layout.item_notification);
      sKeys.put("layout/item_notification_app_0", com.app.lock.R.layout.item_notification_app);
      sKeys.put("layout/item_notification_detail_0", com.app.lock.R.layout.item_notification_detail);
      sKeys.put("layout/item_password_0", com.app.lock.R.layout.item_password);
      sKeys.put("layout/item_photo_0", com.app.lock.R.layout.item_photo);
      sKeys.put("layout/item_spinner_0", com.app.lock.R.layout.item_spinner);
      sKeys.put("layout/item_spinner_drop_0", com.app.lock.R.layout.item_spinner_drop);
      sKeys.put("layout/item_text_search_0", com.app.lock.R.layout.item_text_search);
      sKeys.put("layout/item_theme_0", com.app.lock.R.layout.item_theme);
      sKeys.put("layout/item_video_add_0", com.app.lock.R.layout.item_video_add);
      sKeys.put("layout/lock_patern_view_0", com.app.lock.R.layout.lock_patern_view);
      sKeys.put("layout/view_calling_0", com.app.lock.R.layout.view_calling);
      sKeys.put("layout/view_fake_lock_0", com.app.lock.R.layout.view_fake_lock);
      sKeys.put("layout/view_install_0", com.app.lock.R.layout.view_install);
      sKeys.put("layout/view_list_app_0", com.app.lock.R.layout.view_list_app);
      sKeys.put("layout/view_lock_0", com.app.lock.R.layout.view_lock);
      sKeys.put("layout/view_no_internet_0", com.app.lock.R.layout.view_no_internet);
      sKeys.put("layout/view_pin_lock_0", com.app.lock.R.layout.view_pin_lock);
      // Final key; the map holds 75 distinct tag strings, one per LAYOUT_ constant, so no put
      // replaces another.
      sKeys.put("layout/view_stopped_0", com.app.lock.R.layout.view_stopped);
    }
  }
}
