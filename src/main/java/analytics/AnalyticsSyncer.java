/*
 * Brings the event entries stored under one key in line with a new list of records. sync converts
 * the incoming maps to EventRecords, deletes stored entries whose name and value match no new
 * record, and hands new records that match no stored entry to enqueue. enqueue inserts them while
 * deleting the oldest stored entries, so the key holds at most the store's limit after each
 * insert. sync checks that the provider yields a store before each stage of store access.
 */
package analytics;

import connector.EventStore;
import inject.Provider;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Keeps the entries stored under a key in step with a given list of event records. */
public final class AnalyticsSyncer {
    public final String key;
    public final Provider<EventStore> provider;
    /**
     * Null until the first enqueue, which asks the store once and reuses the cached limit on every
     * later call.
     */
    public Integer maxSize;

    public AnalyticsSyncer(Provider<EventStore> provider, String key) {
        this.provider = provider;
        this.key      = key;
        this.maxSize  = null;
    }

    /**
     * Matches on name and value only, so records that differ in id, trigger or timing still count
     * as the same record; stops at the first match.
     */
    public static boolean containsRecord(ArrayList<EventRecord> records, EventRecord target) {
        for (EventRecord r : records) {
            if (r.name.equals(target.name)
                    && r.value.equals(target.value)) {
                return true;
            }
        }
        return false;
    }

    public final void enqueue(ArrayList<EventRecord> records) {
        // Starts from the entries the store holds now, in the order it returns them, so eviction
        // removes from the front of that order.
        ArrayDeque deque = new ArrayDeque(this.provider.get().getEntries(this.key));

        if (this.maxSize == null) {
            this.maxSize = this.provider.get().getMaxSize(this.key);
        }
        int n = this.maxSize;

        Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
            EventRecord record = (EventRecord) iterator.next();
            // Drop the oldest entries until there is room for one more.
            while (deque.size() >= n) {
                EventStore.EventEntry entry = (EventStore.EventEntry) deque.pollFirst();
                this.provider.get().delete(entry.id);
            }
            // Example: limit 3, stored [a,b,c], records [d]: a is deleted, d is inserted and
            // appended, leaving [b,c,d].
            EventStore.EventEntry entry2 = record.toEntry(this.key);
            this.provider.get().insert(entry2);
            deque.offer(entry2);
        }
    }

    public final void sync(ArrayList<Map> recordMaps) throws AnalyticsUnavailableException {
        this.checkAvailable();
        ArrayList<EventRecord> newRecords = new ArrayList<>();
        for (Map map : recordMaps) {
            newRecords.add(EventRecord.fromMap(map));
        }

        String key = this.key;
        Provider<EventStore> provider = this.provider;

        // An empty list clears every entry stored under the key.
        if (newRecords.isEmpty()) {
            this.checkAvailable();
            Iterator<EventStore.EventEntry> entries = ((EventStore) provider.get()).getEntries(key).iterator();
            while (entries.hasNext()) {
                EventStore.EventEntry entry = entries.next();
                ((EventStore) provider.get()).delete(entry.id);
            }
            return;
        }

        this.checkAvailable();
        List<EventStore.EventEntry> existingEntries = (List<EventStore.EventEntry>) ((EventStore) provider.get()).getEntries(key);
        ArrayList<EventRecord> existingRecords = new ArrayList<>();
        for (EventStore.EventEntry entry : existingEntries) {
            String triggerName = entry.triggerName;
            if (triggerName == null) {
                triggerName = "";
            }
            // A null trigger name becomes an empty string, and the stored id is kept so the delete
            // below targets that same entry.
            existingRecords.add(new EventRecord(entry.id, String.valueOf(entry.value), triggerName,
                    new Date(entry.creationTimestamp), entry.triggerTimeout, entry.timeToLive));
        }

        // Remove records not in the new list
        ArrayList<EventStore.EventEntry> toDelete = new ArrayList<>();
        // Example: stored [a,b], new [b,c]: a is deleted, b is left alone and only c reaches
        // enqueue.
        for (EventRecord r : existingRecords) {
            if (!containsRecord(newRecords, r)) {
                toDelete.add(r.toEntry(key));
            }
        }
        Iterator d = toDelete.iterator();
        while (d.hasNext()) {
            EventStore.EventEntry ent = (EventStore.EventEntry) d.next();
            ((EventStore) provider.get()).delete(ent.id);
        }

        // Add records not already present
        ArrayList<EventRecord> toAdd = new ArrayList<>();
        for (EventRecord r : newRecords) {
            if (!containsRecord(existingRecords, r)) {
                toAdd.add(r);
            }
        }
        // Deletions run first because enqueue rereads the store, so removed entries no longer
        // count toward the limit and fewer old entries are evicted.
        this.enqueue(toAdd);
    }

    public final void checkAvailable() throws AnalyticsUnavailableException {
        if (this.provider.get() == null) {
            throw new AnalyticsUnavailableException("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
        }
    }
}
