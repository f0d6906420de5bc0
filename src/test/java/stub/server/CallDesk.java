package stub.server;

/** Test access to the stand-in server's wallet and call rooms (the operator's view). */
public final class CallDesk {
    private CallDesk() { }

    public static long diamonds(StubServer s, String userId) { synchronized (s.state) { return s.state.user(userId).diamonds; } }

    public static long points(StubServer s, String userId) { synchronized (s.state) { return s.state.user(userId).integral; } }

    public static int number(StubServer s, String userId) { synchronized (s.state) { return s.state.user(userId).number; } }

    /** The user's ringing or running room, or null. */
    public static String activeRoom(StubServer s, String userId) {
        synchronized (s.state) { State.Room r = s.state.activeRoom(userId); return r == null ? null : r.id; }
    }

    public static int billedMinutes(StubServer s, String roomId) { synchronized (s.state) { return s.state.rooms.get(roomId).billed; } }

    /** Moves the room's last billing back, as if that much time had passed on the server. */
    public static void backdateBilling(StubServer s, String roomId, long ms) {
        synchronized (s.state) { s.state.rooms.get(roomId).lastBill -= ms; }
    }

    /** Status of the room's call record: 1 missed/cancelled, 2 refused, 3 answered. */
    public static int callStatus(StubServer s, String roomId) {
        synchronized (s.state) { return WalletRoutes.call(s.state, s.state.rooms.get(roomId).callId).status; }
    }

    /** Moves the relayed message's send time back, as if it had waited that long for its receiver. */
    public static void backdateMessage(StubServer s, String uid, long ms) {
        synchronized (s.state) { for (State.Msg m : s.state.messages) if (m.uid.equals(uid)) m.sentTime -= ms; }
    }
}
