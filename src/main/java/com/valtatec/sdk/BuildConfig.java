package com.valtatec.sdk;

public final class BuildConfig {
}
