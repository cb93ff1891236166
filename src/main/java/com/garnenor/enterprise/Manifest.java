/*
 * Holds the JPUSH_MESSAGE permission name as a string constant.
 */
package com.garnenor.enterprise;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.garnenor.enterprise.permission.JPUSH_MESSAGE";
    }
}
