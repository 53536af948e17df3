/*
 * Holds one custom permission name as a nested compile-time string constant.
 */
package com.pelsator.littlekids;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.pelsator.littlekids.permission.C2D_MESSAGE";
    }
}
