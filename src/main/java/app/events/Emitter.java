/*
 * A source of typed events to which listeners subscribe to be notified.
 */
package app.events;

public interface Emitter<T> {
   interface Listener<T> {
      void notify(Event<T> event);
   }

   void subscribe(Listener<T> listener);
}
