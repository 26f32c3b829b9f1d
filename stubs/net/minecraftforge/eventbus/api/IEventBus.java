// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Object> listeners = new ArrayList<>();

    /**
     * T erases to Object, so this consumer gets every posted event, while Forge passes only events
     * of the consumer's declared type.
     */
    public <T> void addListener(Consumer<T> listener) {
        register(new Object() {
            @SubscribeEvent
            public void accept(T event) {
                listener.accept(event);
            }
        });
    }

    public void register(Object target) {
        listeners.add(target);
    }

    public void post(Object event) throws ReflectiveOperationException {
        for (Object listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
