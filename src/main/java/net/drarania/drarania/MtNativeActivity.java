package net.drarania.drarania;

import android.app.NativeActivity;

/**
 * Game screen: NativeActivity hands it over to the engine's native library, a host outside this
 * project that is not rebuilt here.
 */
public class MtNativeActivity extends NativeActivity {

}
