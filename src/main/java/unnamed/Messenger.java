package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Token-keyed messages between screens and view models. A recipient registers an action for a
 * token, with or without a payload type; send and sendNoMsg run the matching actions at once, on
 * the sender's thread. Registering a recipient for a token again replaces its earlier registration.
 */
public class Messenger {

    private static final Messenger defaultInstance = new Messenger();

    private final List<Registration> registrations = new ArrayList<>();

    private static class Registration {
        final Object recipient;
        final String token;
        final Class<?> type;
        final Action action;
        final Action1<Object> actionWithParam;

        Registration(Object recipient, String token, Class<?> type, Action action, Action1<Object> actionWithParam) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.action = action;
            this.actionWithParam = actionWithParam;
        }
    }

    public static Messenger getDefault() {
        return defaultInstance;
    }

    /**
     * Runs action when sendNoMsg(token) is called.
     */
    public synchronized void register(Object recipient, String token, Action action) {
        unregister(recipient, token);
        registrations.add(new Registration(recipient, token, null, action, null));
    }

    /**
     * Runs action with the message when send(message, token) is called with a message of type
     * tClass.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> void register(Object recipient, String token, Class<T> tClass, Action1<T> action) {
        unregister(recipient, token);
        registrations.add(new Registration(recipient, token, tClass, null, (Action1<Object>) action));
    }

    public void send(Object message, String token) {
        for (Registration registration : matching(token)) {
            if (registration.actionWithParam != null && registration.type.isInstance(message)) {
                registration.actionWithParam.call(message);
            }
        }
    }

    public void sendNoMsg(String token) {
        for (Registration registration : matching(token)) {
            if (registration.action != null) {
                registration.action.call();
            }
        }
    }

    /**
     * Removes everything the recipient registered.
     */
    public synchronized void unregister(Object recipient) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            if (it.next().recipient == recipient) {
                it.remove();
            }
        }
    }

    public synchronized void unregister(Object recipient, String token) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration registration = it.next();
            if (registration.recipient == recipient && registration.token.equals(token)) {
                it.remove();
            }
        }
    }

    /**
     * A copy, so an action may register or unregister while the message is delivered.
     */
    private synchronized List<Registration> matching(String token) {
        List<Registration> result = new ArrayList<>();
        for (Registration registration : registrations) {
            if (registration.token.equals(token)) {
                result.add(registration);
            }
        }
        return result;
    }
}
