package unnamed;

public abstract class ApiResponse {
}
