/*
 * Base carrier of string key/value parameters between the game and an SDK; subclasses add typed
 * fields for particular calls.
 */
package com.raldetia.sdk.bean;

import java.util.HashMap;

public class SDKBean
{
    /**
     * Final, so every getParam call on one bean returns the same map.
     */
    private final HashMap<String, String> param = new HashMap<String, String>();

    // The live map: what a caller puts in it, the SDK reads.
    public HashMap<String, String> getParam()
    {
        return param;
    }
}
