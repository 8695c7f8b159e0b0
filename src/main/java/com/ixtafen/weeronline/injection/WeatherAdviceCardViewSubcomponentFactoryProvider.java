/*
 * Provides Dagger with the factory for the weather advice card view subcomponent, built from the
 * application component stored at construction.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.main.city.WeatherAdviceCardViewBuilder_BindWeatherAdviceCardView;

import dagger.internal.Provider;

class WeatherAdviceCardViewSubcomponentFactoryProvider implements Provider<WeatherAdviceCardViewBuilder_BindWeatherAdviceCardView.WeatherAdviceCardViewSubcomponent.Factory>
{
    /**
     * Held for the provider's lifetime and read only inside get().
     */
    public final DaggerAppComponent.AppComponentImpl appComponentImpl;
    
    @Override
    
    public WeatherAdviceCardViewBuilder_BindWeatherAdviceCardView.WeatherAdviceCardViewSubcomponent.Factory get() {
        // get() never caches: each call creates a factory and passes it the component's
        // appComponentImpl field.
        return new DaggerAppComponent.WeatherAdviceCardViewSubcomponentFactory(this.appComponentImpl.appComponentImpl);
    }
    
    public WeatherAdviceCardViewSubcomponentFactoryProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }
}
