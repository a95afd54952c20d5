/*
 * Defers one player event to a Runnable. Each constructor keeps the listener host and fixes an
 * event type code. run uses that code to pick the event id, the event time and the event object,
 * and sends them through the player's EventCollector. Event times come either from the reading
 * period or from the period currently playing in the collector's queue.
 */
package unnamed;

public final class EventDispatchTask implements Runnable {
    /**
     * Codes 0, 1, 2 and 5 come from the typed constructors; 3, 4 and any other value can only come
     * through the first constructor.
     */
    public final int eventType;
    public final ListenerHost host;

    public EventDispatchTask(ListenerHost host, Object payload, int eventType) {
        this.eventType = eventType;
        this.host = host;
    }

    public EventDispatchTask(ListenerHost host, String name, long timestamp, long duration) {
        this.eventType = 0;
        this.host = host;
    }

    /**
     * Overloads are told apart by parameter order: this one sets code 2, while (host, int, long)
     * sets code 1.
     */
    public EventDispatchTask(ListenerHost host, long value, int count) {
        this.eventType = 2;
        this.host = host;
    }

    public EventDispatchTask(ListenerHost host, int count, long value) {
        this.eventType = 1;
        this.host = host;
    }

    public EventDispatchTask(ListenerHost host, androidx.media3.common.b format, EventDetails details) {
        this.eventType = 5;
        this.host = host;
    }

    @Override
    public final void run() {
        int eventType = this.eventType;
        ListenerHost host = this.host;
        // Every branch follows the same path from host listener to player to collector, differing
        // in event id, time source and event object.
        switch (eventType) {
            case 0: {
                PlayerListener listener = host.listener;
                int sdkInt = MediaUtil.sdkInt;
                EventCollector collector = listener.player.eventCollector;
                collector.sendEvent(collector.readingPeriodEventTime(), 1016, new CollectorEvent(9));
                return;
            }
            // Cases 1 and 2 time the event against the playing period rather than the reading
            // period.
            case 1: {
                PlayerListener listener = host.listener;
                int sdkInt = MediaUtil.sdkInt;
                EventCollector collector = listener.player.eventCollector;
                collector.sendEvent(collector.eventTimeFor((PeriodKey) collector.periodQueue.playingPeriod), 1018, new ListenerEvent(26));
                return;
            }
            case 2: {
                PlayerListener listener = host.listener;
                int sdkInt = MediaUtil.sdkInt;
                EventCollector collector = listener.player.eventCollector;
                collector.sendEvent(collector.eventTimeFor((PeriodKey) collector.periodQueue.playingPeriod), 1021, new CollectorEvent(0));
                return;
            }
            case 3: {
                PlayerListener listener = host.listener;
                int sdkInt = MediaUtil.sdkInt;
                EventCollector collector = listener.player.eventCollector;
                collector.sendEvent(collector.readingPeriodEventTime(), 1030, new ListenerEvent(17));
                return;
            }
            case 4: {
                PlayerListener listener = host.listener;
                int sdkInt = MediaUtil.sdkInt;
                EventCollector collector = listener.player.eventCollector;
                collector.sendEvent(collector.readingPeriodEventTime(), 1015, new CollectorEvent(6));
                return;
            }
            case 5: {
                PlayerListener listener = host.listener;
                int sdkInt = MediaUtil.sdkInt;
                EventCollector collector = listener.player.eventCollector;
                collector.sendEvent(collector.readingPeriodEventTime(), 1017, new CollectorEvent(3));
                return;
            }
            // Code 6 and every other unlisted value send event 1019.
            default: {
                PlayerListener listener = host.listener;
                int sdkInt = MediaUtil.sdkInt;
                EventCollector collector = listener.player.eventCollector;
                collector.sendEvent(collector.readingPeriodEventTime(), 1019, new ListenerEvent(25));
                return;
            }
        }
    }
}
