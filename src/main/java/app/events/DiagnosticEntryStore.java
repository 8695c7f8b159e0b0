/*
 * Binds the file-backed AnimationResult store to the diagnostics entries file under the RevenueCat
 * folder, and keeps the storage as a public field.
 */
package app.events;

import app.billing.AnimationResult;

import billing.model.FileStorage;

public final class DiagnosticEntryStore extends AnimationResult<PaywallStateHolder> {

    public final FileStorage storage;

    public DiagnosticEntryStore(FileStorage storage) {
        super(storage, "RevenueCat/diagnostics/diagnostic_entries.jsonl", null, null);
        this.storage = storage;
    }
}
