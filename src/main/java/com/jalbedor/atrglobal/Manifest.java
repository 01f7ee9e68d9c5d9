/*
 * Declares the permission name string this app defines for C2D messages.
 */
package com.jalbedor.atrglobal;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.jalbedor.atrglobal.permission.C2D_MESSAGE";
    }
}
