// Stand-in for Forge IEventBus: add listeners, register a class's listeners, post an event.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    void register(Class<?> subscriber);

    void post(Event event);
}
