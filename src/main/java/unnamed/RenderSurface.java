package unnamed;

public interface RenderSurface {
    void f(io.flutter.embedding.engine.renderer.e renderer);

    void e();

    void h();
}
