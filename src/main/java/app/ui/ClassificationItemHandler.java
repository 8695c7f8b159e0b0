/*
 * Function1 with two separate behaviours chosen by kind. Kind 0, from the MenuData constructor,
 * walks the menu components and adds a row to a MenuBuilder for each context item, text
 * classification and separator. Kind 1, from the RecentEntries constructor, records an entry in
 * stored preferences: it moves the entry between named string sets when it repeats the last entry,
 * and otherwise adds it to the given set, counts it, and evicts one stored value when the count
 * would reach 30. The three Object fields hold different things per kind, so each branch casts
 * them itself.
 */
package app.ui;

import app.functions.ActionCallable;
import app.koin.definitions.ConfigActionBarLambda;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import contextmenu.ComposableSingletons2;
import contextmenu.MenuBuilder;

import history.RecentEntries;

import lambda.RestartableLambda;

import menu.ClassificationItem;
import menu.ContextMenuItem;
import menu.MenuComponent;
import menu.MenuData;
import menu.MenuSeparator;
import menu.SinkScope;

import prefs.EditablePrefs;
import prefs.PrefKeys;
import prefs.Prefs;

import prefsutil.PrefReads;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClassificationItemHandler implements Function1 {
    public final int kind;
    /**
     * Kind 0: the MenuData; kind 1: the entry string.
     */
    public final Object classificationState;
    /**
     * Kind 0: the Context, which may be null; kind 1: the name compared against the key that
     * already holds the entry.
     */
    public final Object context;
    /**
     * Kind 0: the SinkScope handed to each item's click action; kind 1: the Prefs.Key of the
     * string set that receives the entry.
     */
    public final Object actionBarHandler;

    public ClassificationItemHandler(MenuData menuData, Context context, SinkScope sinkScope) {
        this.kind = 0;
        this.classificationState = menuData;
        this.context = context;
        this.actionBarHandler = sinkScope;
    }

    public ClassificationItemHandler(RecentEntries recentEntries, String entry, String name, Prefs.Key setKey) {
        this.kind = 1;
        this.classificationState = entry;
        this.context = name;
        this.actionBarHandler = setKey;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MenuBuilder lazyListScope = (MenuBuilder) obj;
                Object obj2 = ((MenuData) this.classificationState).components;
                int size = ((Collection) obj2).size();
                // Components are read by index in list order, so rows keep that order; component
                // types other than the three checked produce no row.
                for (int index = 0; index < size; index++) {
                    MenuComponent item = (MenuComponent) ((List) obj2).get(index);
                    if (item instanceof ContextMenuItem) {
                        ContextMenuItem menuItem = (ContextMenuItem) item;
                        // An icon slot is given only when leadingIcon is non-zero; the click is a
                        // DeferredAction2 holding the item and the sink scope.
                        MenuBuilder.addItem(lazyListScope, new ContentLambda2(0, menuItem), menuItem.leadingIcon != 0 ? new RestartableLambda(-1930700965, new ToolbarContent.ItemIcon(menuItem), true) : null, new DeferredAction2(0, menuItem, (SinkScope) this.actionBarHandler), 6);
                    } else if (item instanceof ClassificationItem) {
                        // Classification rows are added only on API 28 or newer and only with a
                        // non-null context; otherwise the item is skipped.
                        if (Build.VERSION.SDK_INT >= 28) {
                            Context context = (Context) this.context;
                            if (context != null) {
                                int actionIndex = ((ClassificationItem) item).actionIndex;
                                TextClassification textClassification = ((ClassificationItem) item).classification;
                                // A negative actionIndex builds the row from the classification
                                // itself, with its own icon when getIcon is non-null and a
                                // PlayButton click; an index of zero or more picks that
                                // RemoteAction from getActions.
                                if (actionIndex < 0) {
                                    ConfigActionBarLambda configActionBarLambda = new ConfigActionBarLambda(1, textClassification);
                                    Drawable icon = textClassification.getIcon();
                                    MenuBuilder.addItem(lazyListScope, configActionBarLambda, icon != null ? new RestartableLambda(-1123224187, new DrawableIconContent2(icon), true) : null, new PlayButton(0, context, textClassification), 6);
                                } else {
                                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                    // The first action always shows its icon; later ones only when
                                    // shouldShowIcon is true, e.g. index 2 with shouldShowIcon
                                    // false gets no icon slot.
                                    boolean z = actionIndex == 0;
                                    MenuBuilder.addItem(lazyListScope, new ScreenContentLambda(0, remoteAction), (z || remoteAction.shouldShowIcon()) ? new RestartableLambda(-1261173016, new RemoteActionIconContent(remoteAction), true) : null, new ActionCallable(2, remoteAction), 6);
                                }
                            }
                        }
                    } else if (item instanceof MenuSeparator) {
                        RestartableLambda separator = ComposableSingletons2.lambda3;
                        // Separators bypass addItem and append the shared lambda straight to
                        // items.
                        lazyListScope.items.add(separator);
                    }
                }
                return Unit.a;
            default:
                EditablePrefs prefs = (EditablePrefs) obj;
                Prefs.Key<String> lastKey = RecentEntries.LAST_ENTRY;
                String evictedName = "";
                String entry = (String) this.classificationState;
                Prefs.Key setKey = (Prefs.Key) this.actionBarHandler;
                // When the entry equals the stored last entry nothing is counted; the entry is
                // only moved if some key holds it under another name.
                if (((String) PrefReads.getOrDefault(prefs, lastKey, "")).equals(entry)) {
                    Prefs.Key existingKey = RecentEntries.findKey(prefs, entry);
                    if (existingKey != null) {
                        String name = (String) this.context;
                        // If no key holds the entry, or the key holding it already has the given
                        // name, the prefs are left unchanged.
                        if (!existingKey.name.equals(name)) {
                            RecentEntries.removeEntry(prefs, entry);
                            // The entry is added to a new set built from setKey's current value,
                            // and that new set is what gets stored.
                            HashSet hashSet = new HashSet((Collection) PrefReads.getOrDefault(prefs, setKey, new HashSet()));
                            hashSet.add(entry);
                            prefs.set(setKey, hashSet);
                        }
                    }
                } else {
                    Prefs.Key<Long> countKey = RecentEntries.ENTRY_COUNT;
                    // Reads ENTRY_COUNT with 0 when unset; it is only raised below when the entry
                    // is new to its set.
                    long count = ((Number) PrefReads.getOrDefault(prefs, countKey, 0L)).longValue();
                    // At the limit, drop the smallest value found in any stored string set.
                    if (count + 1 == 30) {
                        long storedCount = ((Number) PrefReads.getOrDefault(prefs, countKey, 0L)).longValue();
                        Set set = new HashSet();
                        String oldest = null;
                        // The scan keeps the lexicographically smallest string across every
                        // Set-valued pref together with its key name and set; the strict compareTo
                        // means a tie keeps the first one met.
                        for (Map.Entry mapEntry : prefs.asMap().entrySet()) {
                            if (mapEntry.getValue() instanceof Set) {
                                Set set2 = (Set) mapEntry.getValue();
                                for (String str3 : (Set<String>) set2) {
                                    if (oldest == null || oldest.compareTo(str3) > 0) {
                                        evictedName = ((Prefs.Key) mapEntry.getKey()).name;
                                        set = set2;
                                        oldest = str3;
                                    }
                                }
                            }
                        }
                        // The value is removed from a copy, which is stored under a key rebuilt
                        // from the evicted name.
                        HashSet hashSet2 = new HashSet(set);
                        hashSet2.remove(oldest);
                        prefs.set(PrefKeys.stringSetKey(evictedName), hashSet2);
                        // Example: a stored count of 29 makes count + 1 equal 30, so one value is
                        // evicted and count becomes 28; adding a new entry below then stores 29.
                        count = storedCount - 1;
                        prefs.set(countKey, Long.valueOf(count));
                    }
                    HashSet hashSet3 = new HashSet((Collection) PrefReads.getOrDefault(prefs, setKey, new HashSet()));
                    // The count grows only when add reports the entry was not already present;
                    // re-adding a present entry keeps the count while lastKey is still updated.
                    boolean added = hashSet3.add(entry);
                    prefs.set(setKey, hashSet3);
                    prefs.set(countKey, Long.valueOf(added ? count + 1 : count));
                    prefs.set(lastKey, entry);
                }
                // Kind 1 returns null rather than Unit.
                return null;
        }
    }
}
