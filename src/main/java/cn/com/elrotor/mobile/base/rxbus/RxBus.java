/*
 * In-process event bus. Objects register themselves, and post calls, on the posting thread, every
 * public method marked with Subscribe whose single parameter type accepts the event.
 */
package cn.com.elrotor.mobile.base.rxbus;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    /**
     * The copy-on-write list lets a subscriber register or unregister during post without breaking
     * the loop. Registering twice delivers each event twice, and remove drops one occurrence.
     */
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Object subscriber : subscribers) {
            // getMethods lists only public methods, including inherited ones, so a handler that is
            // not public is never called. A handler that takes Object receives every event.
            for (Method method : subscriber.getClass().getMethods()) {
                Class<?>[] parameters = method.getParameterTypes();
                if (method.isAnnotationPresent(Subscribe.class) && parameters.length == 1
                        && parameters[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (ReflectiveOperationException e) {
                        // An exception thrown inside a handler arrives as
                        // InvocationTargetException and stops delivery to the remaining
                        // subscribers.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
