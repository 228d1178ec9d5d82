// Iris stand-in.
package net.irisshaders.iris.api.v0;

public class IrisApi {
    private static final IrisApi INSTANCE = new IrisApi();
    /**
     * Settable here; Iris reports its own state.
     */
    public boolean shaderPackInUse;

    public static IrisApi getInstance() {
        return INSTANCE;
    }

    public boolean isShaderPackInUse() {
        return shaderPackInUse;
    }
}
