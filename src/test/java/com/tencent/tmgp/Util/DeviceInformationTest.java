/*
 * Checks what DeviceInformation reports after getDeviceInformation reads the context: the Android
 * ID as the device ID, and brand, manufacturer and model joined by spaces as the device type. The
 * OS version and SDK level come straight from Build.
 */
package com.tencent.tmgp.Util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceInformationTest {

	@Test
	public void theAndroidIdStandsInForAMissingDeviceId() {
		Context context = RuntimeEnvironment.getApplication();
		// DeviceInformation asks Settings.System, which a device answers from Settings.Secure;
		// Robolectric serves it from Settings.System.
		Settings.System.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		// Three different strings, so the assertion also catches a wrong order of brand,
		// manufacturer and model.
		ShadowBuild.setBrand("google");
		ShadowBuild.setManufacturer("Google");
		ShadowBuild.setModel("Pixel");

		// Fills the static values that the argument-less getters below read, so it must come
		// first.
		DeviceInformation.getDeviceInformation(context);

		assertEquals("a1b2c3", DeviceInformation.getDeviceId());
		assertEquals("google Google Pixel", DeviceInformation.getDeviceType());
		assertEquals(Build.VERSION.RELEASE, DeviceInformation.getOsVersion());
		assertEquals(Build.VERSION.SDK_INT, DeviceInformation.getAndroidSdkInt());
	}
}
