package backend;

/**
 * Registers the stand-in's routes, area by area.
 */
class Routes {
    static void register(BackendServer server) {
        LoginRoutes.register(server);
        LoginFlowRoutes.register(server);
        RoomRoutes.register(server);
        MessageRoutes.register(server);
        WalletRoutes.register(server);
        MineRoutes.register(server);
        HomeRoutes.register(server);
        VoiceLiveRoutes.register(server);
        RoomDialogRoutes.register(server);
        OtherVersionRoutes.register(server);
        PartyRoomRoutes.register(server);
        GiftRoutes.register(server);
        AnchorDialogRoutes.register(server);
    }
}
