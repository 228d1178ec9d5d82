// Stand-in for Iris's rendering pipeline: renders nothing.
package net.irisshaders.iris.pipeline;

public class IrisRenderingPipeline {
    public void finalizeLevelRendering() {
    }
}
