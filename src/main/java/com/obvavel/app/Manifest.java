/*
 * Holds two permission-name string constants, nested under a permission class, for code that
 * refers to them by name.
 */
package com.obvavel.app;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.eliteface.app.litetorch.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE="com.eliteface.app.litetorch.permission.RECEIVE_ADM_MESSAGE";
    }
}
