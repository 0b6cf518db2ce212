/*
 * Shows a start screen whose button opens MtNativeActivity once write access to external storage
 * is granted. Without it, the button asks for that access, and the permission callback opens the
 * activity only if it is granted. StartupHelper.handleLaunch runs first and may end the activity
 * before any layout is shown.
 */
package net.drarania.drarania;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;

public class MainActivity extends Activity {

	/**
	 * True from onResume until onPause; it is static, so any code can read it without holding the
	 * activity.
	 */
	public static boolean visible;

	private Intent mStartGameIntent;
	private Button mStartButton;
	private final int MY_PERMISSIONS_REQUEST = 123;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A true result closes this activity before the layout and button are set up.
		if(StartupHelper.handleLaunch(this, savedInstanceState)) {
			finish();
			return;
		}

		setContentView(R.layout.activity_main);

		mStartButton = findViewById(R.id.button);
		mStartGameIntent = new Intent(this, MtNativeActivity.class);

		mStartButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int permissionCheck = ContextCompat.checkSelfPermission(MainActivity.this,
						Manifest.permission.WRITE_EXTERNAL_STORAGE);

				if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(MainActivity.this,
							new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
							MY_PERMISSIONS_REQUEST);
					return;
				}

				startActivity(mStartGameIntent);
			}
		});
	}

	@Override
	public void onResume() {
		MainActivity.visible = true;
		super.onResume();
	}

	@Override
	public void onPause() {
		MainActivity.visible = false;
		super.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
		switch (requestCode) {
			case MY_PERMISSIONS_REQUEST: {
				// An empty result or a denial opens nothing; pressing the button again checks and
				// asks once more.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					startActivity(mStartGameIntent);
				}
				return;
			}
		}
	}
}
