// Iris stand-in.
package net.irisshaders.iris.pipeline;

public class IrisRenderingPipeline {
    /**
     * Empty here, unlike Iris, which runs its final passes.
     */
    public void finalizeLevelRendering() {
    }
}
