package backend;

/**
 * Registers the stand-in's routes, area by area.
 */
class Routes {
    static void register(BackendServer server) {
        LoginRoutes.register(server);
        RoomRoutes.register(server);
        HomeRoutes.register(server);
    }
}
