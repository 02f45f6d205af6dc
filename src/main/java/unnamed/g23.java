package unnamed;

public interface g23 {
    void f(io.flutter.embedding.engine.renderer.e renderer);

    void e();

    void h();
}
