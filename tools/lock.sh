#!/bin/sh
# Regenerates the flat, exclusion-locked AAR/jar list (tools/lockdeps.py) and splices it into pom.xml
set -e
cd "$(dirname "$0")/.."
python3 tools/lockdeps.py \
  --pin 'androidx.lifecycle:*:2.9.4' \
  --pin org.jetbrains.kotlin:kotlin-stdlib:2.2.21 \
  --pin org.jetbrains.kotlin:kotlin-stdlib-jdk7:2.2.21 \
  --pin org.jetbrains.kotlin:kotlin-stdlib-jdk8:2.2.21 \
  --pin org.jetbrains.kotlin:kotlin-stdlib-common:2.2.21 \
  --pin org.jetbrains.kotlin:kotlin-reflect:2.2.21 \
  androidx.appcompat:appcompat:1.7.1 \
  androidx.fragment:fragment-ktx:1.8.9 \
  androidx.activity:activity-compose:1.11.0 \
  androidx.activity:activity-ktx:1.11.0 \
  androidx.compose.ui:ui:1.10.5 \
  androidx.compose.foundation:foundation:1.10.5 \
  androidx.compose.animation:animation:1.10.5 \
  androidx.compose.material:material:1.10.5 \
  androidx.compose.material3:material3:1.4.0 \
  androidx.lifecycle:lifecycle-runtime-compose:2.9.4 \
  androidx.lifecycle:lifecycle-viewmodel-ktx:2.9.4 \
  androidx.lifecycle:lifecycle-viewmodel-compose:2.9.4 \
  androidx.lifecycle:lifecycle-process:2.9.4 \
  androidx.lifecycle:lifecycle-livedata:2.9.4 \
  androidx.lifecycle:lifecycle-common-java8:2.9.4 \
  androidx.navigation:navigation-fragment-ktx:2.9.5 \
  androidx.navigation:navigation-ui-ktx:2.9.5 \
  androidx.room:room-runtime:2.8.4 \
  androidx.room:room-ktx:2.8.4 \
  androidx.work:work-runtime-ktx:2.10.0 \
  androidx.recyclerview:recyclerview:1.4.0 \
  androidx.databinding:viewbinding:8.7.2 \
  androidx.constraintlayout:constraintlayout:2.2.1 \
  androidx.constraintlayout:constraintlayout-compose:1.1.1 \
  androidx.core:core-splashscreen:1.0.1 \
  androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 \
  androidx.webkit:webkit:1.15.0 \
  androidx.media3:media3-exoplayer:1.8.0 \
  androidx.media3:media3-ui:1.8.0 \
  androidx.datastore:datastore-preferences:1.1.7 \
  androidx.preference:preference-ktx:1.2.1 \
  androidx.browser:browser:1.8.0 \
  androidx.paging:paging-common:3.3.6 \
  com.google.android.material:material:1.12.0 \
  com.google.android.flexbox:flexbox:3.0.0 \
  com.google.android.gms:play-services-location:21.3.0 \
  com.google.android.gms:play-services-base:18.7.2 \
  com.google.firebase:firebase-analytics:22.1.0 \
  com.google.firebase:firebase-messaging:25.0.1 \
  com.google.firebase:firebase-crashlytics:19.3.0 \
  com.google.accompanist:accompanist-webview:0.36.0 \
  com.google.dagger:dagger:2.57.2 \
  com.google.dagger:dagger-android:2.57.2 \
  com.google.dagger:dagger-android-support:2.57.2 \
  io.reactivex.rxjava2:rxjava:2.2.21 \
  io.reactivex.rxjava2:rxandroid:2.1.1 \
  com.squareup.retrofit2:retrofit:2.11.0 \
  com.squareup.retrofit2:converter-gson:2.11.0 \
  com.squareup.retrofit2:converter-moshi:2.11.0 \
  com.squareup.retrofit2:adapter-rxjava2:2.11.0 \
  com.squareup.okhttp3:okhttp:4.12.0 \
  com.squareup.okhttp3:logging-interceptor:4.12.0 \
  com.squareup.moshi:moshi-kotlin:1.15.2 \
  com.squareup.moshi:moshi-adapters:1.15.2 \
  com.google.code.gson:gson:2.11.0 \
  io.insert-koin:koin-android:4.1.0 \
  io.insert-koin:koin-core-jvm:4.1.0 \
  io.ktor:ktor-client-core-jvm:3.2.3 \
  io.ktor:ktor-client-okhttp-jvm:3.2.3 \
  io.ktor:ktor-client-content-negotiation-jvm:3.2.3 \
  io.ktor:ktor-serialization-kotlinx-json-jvm:3.2.3 \
  io.ktor:ktor-client-logging-jvm:3.2.3 \
  de.jensklingenberg.ktorfit:ktorfit-lib-light-jvm:2.6.4 \
  org.jetbrains.kotlinx:kotlinx-serialization-json-jvm:1.9.0 \
  org.jetbrains.kotlinx:kotlinx-datetime-jvm:0.7.1 \
  org.jetbrains.kotlinx:kotlinx-collections-immutable-jvm:0.4.0 \
  org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2 \
  org.jetbrains.kotlinx:kotlinx-coroutines-play-services:1.10.2 \
  org.jetbrains.kotlinx:kotlinx-coroutines-rx2:1.10.2 \
  org.jetbrains.kotlin:kotlin-parcelize-runtime:2.2.21 \
  org.jetbrains.kotlin:kotlin-reflect:2.2.21 \
  io.coil-kt:coil-compose:2.7.0 \
  io.coil-kt:coil-gif:2.7.0 \
  io.coil-kt:coil-svg:2.7.0 \
  com.squareup.picasso:picasso:2.8 \
  com.jakewharton.timber:timber:5.0.1 \
  org.osmdroid:osmdroid-android:6.1.20 \
  com.revenuecat.purchases:purchases:8.10.0 \
  co.touchlab:kermit-android:2.2.0 \
  com.google.crypto.tink:tink-android:1.16.0 \
  org.commonmark:commonmark:0.24.0 \
  org.burnoutcrew.composereorderable:reorderable:0.9.6 \
  com.pierfrancescosoffritti.androidyoutubeplayer:core:12.1.0 \
  org.altbeacon:android-beacon-library:2.21.2 \
  com.facebook.android:facebook-core:17.0.0 \
  com.airbnb.android:lottie:6.6.0 \
  com.android.billingclient:billing:7.1.1 \
  com.android.installreferrer:installreferrer:2.2 \
  org.simpleframework:simple-xml:2.7.1 \
  com.russhwolf:multiplatform-settings-android:1.3.0 \
  org.apache.commons:commons-lang3:3.17.0 \
  androidx.compose.ui:ui-tooling-preview-android:1.10.5 \
  androidx.compose.material:material-icons-core-android:1.7.8 \
  --test junit:junit:4.13.2 androidx.test:core:1.6.1 androidx.test:monitor:1.8.0 androidx.test.espresso:espresso-idling-resource:3.7.0 > target-deps.xml
python3 - <<'PY'
import re
pom = open('pom.xml').read()
deps = open('target-deps.xml').read()
pom = re.sub(r'(<!-- BEGIN locked deps -->\n).*?(\s*<!-- END locked deps -->)', lambda m: m.group(1) + deps.rstrip('\n') + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
PY
rm target-deps.xml
