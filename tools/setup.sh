#!/bin/bash
# Installs what the build needs beside Maven and the JDK: Debian's aapt, android-framework-res, unzip.
set -e
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
