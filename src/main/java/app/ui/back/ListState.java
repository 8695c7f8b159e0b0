/*
 * Mutable holder pairing a raw entries list with a separate count.
 */
package app.ui.back;

import java.util.ArrayList;

public final class ListState {
    public ArrayList entries;
    public int count;
}
