// Stand-in for Forge EventBus: listeners by event class and priority; post runs those the event is an instance of.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, EventPriority priority, Consumer<Event> call) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        add(type, EventPriority.NORMAL, e -> listener.accept((T) e));
    }

    /** Registers each static @SubscribeEvent method of a class, for the event class it takes. */
    @Override
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
            // Non-static @SubscribeEvent methods are skipped silently here, whereas Forge rejects
            // them when given a class.
            if (annotation != null && Modifier.isStatic(method.getModifiers())) {
                add(method.getParameterTypes()[0], annotation.priority(), e -> {
                    try {
                        method.invoke(null, e);
                    } catch (IllegalAccessException | InvocationTargetException ex) {
                        throw new IllegalStateException("Listener " + method + " failed", ex.getCause() == null ? ex : ex.getCause());
                    }
                });
            }
        }
    }

    private void add(Class<?> type, EventPriority priority, Consumer<Event> call) {
        listeners.add(new Listener(type, priority, call));
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    /**
     * Unlike Forge, post returns nothing, since no event here can be canceled.
     */
    @Override
    public void post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.type().isInstance(event)) {
                listener.call().accept(event);
            }
        }
    }
}
