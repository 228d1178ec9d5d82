/*
 * Reports whether Iris is loaded by trying two class names in turn, returning true at the first
 * that loads and false when neither can be found.
 */
package com.example.pmshaders;

public final class IrisDetector {
    private IrisDetector() {}

    public static boolean isIrisPresent() {
        try {
            Class.forName("org.irislib.Iris");
            return true;
        } catch (ClassNotFoundException e) {
        }
        try {
            Class.forName("me.jellysquid.mods.iris.IrisClient");
            return true;
        } catch (ClassNotFoundException e) {
        }
        return false;
    }
}
