/*
 * Holds a shared string constant used as an error code.
 */
package it.dorrinor.bft.ucontrol.app.utils;

public class Constants {


    //ERROR CODES
    public static final String ERROR_MISSING_PRIVACY = "privacy_not_accepted";

}
