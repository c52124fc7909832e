/*
 * Checks Messenger: handlers are keyed by a receiver object and a token, and typed handlers get
 * only messages of their class. Unregistering by token or by receiver stops delivery for that
 * receiver only.
 */
package unnamed;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class MessengerTest {

    @Test
    public void deliversByTokenAndTypeUntilUnregistered() {
        Messenger messenger = new Messenger();
        final List<Object> got = new ArrayList<>();
        Object screen = new Object();
        Object other = new Object();
        messenger.register(screen, "count", Integer.class, got::add);
        messenger.register(screen, "refresh", () -> got.add("refresh"));
        messenger.register(other, "refresh", () -> got.add("other"));

        messenger.send(3, "count");
        // A String sent to the Integer handler and a message to an unknown token are both dropped.
        messenger.send("not an int", "count");
        messenger.send(4, "unknown");
        messenger.sendNoMsg("refresh");
        assertEquals(List.of(3, "refresh", "other"), got);

        got.clear();
        messenger.unregister(screen, "refresh");
        messenger.sendNoMsg("refresh");
        messenger.send(5, "count");
        // Unregistering the whole receiver removes its remaining count handler, so 6 is not
        // delivered.
        messenger.unregister(screen);
        messenger.send(6, "count");
        assertEquals(List.of("other", 5), got);
    }
}
