/*
 * Supplies WidgetPreference instances to Dagger by calling
 * PersistenceModule.providesWidgetPreference with a PreferenceFiles obtained from the injected
 * provider. get() resolves the files provider and then delegates to the static
 * providesWidgetPreference, which runs the module method and rejects a null result.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.persistence.PreferenceFiles;
import com.ixtafen.weeronline.data.widget.WidgetPreference;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class PersistenceModule_ProvidesWidgetPreferenceFactory implements Factory<WidgetPreference>
{

    public final PersistenceModule module;

    public final Provider<PreferenceFiles> filesProvider;

    public PersistenceModule_ProvidesWidgetPreferenceFactory(PersistenceModule module, Provider<PreferenceFiles> filesProvider) {
        this.module = module;
        this.filesProvider = filesProvider;
    }

    @Override
    public WidgetPreference get() {
        // Resolves a fresh PreferenceFiles from the provider on each call; this class caches
        // nothing, so every get() runs the module method again.
        return providesWidgetPreference(module, filesProvider.get());
    }

    public static PersistenceModule_ProvidesWidgetPreferenceFactory create(PersistenceModule module, Provider<PreferenceFiles> filesProvider) {
        return new PersistenceModule_ProvidesWidgetPreferenceFactory(module, filesProvider);
    }

    public static WidgetPreference providesWidgetPreference(PersistenceModule module, PreferenceFiles files) {
        WidgetPreference preference = module.providesWidgetPreference(files);
        Preconditions.checkNotNullFromProvides(preference);
        return preference;
    }
}
