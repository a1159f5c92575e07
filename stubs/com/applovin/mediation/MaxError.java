// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): an error of a load or a display.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
