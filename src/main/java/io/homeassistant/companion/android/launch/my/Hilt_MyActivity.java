/*
 * Base for MyActivity that injects its dependencies: the constructor registers a listener so that,
 * once the activity's context is available, inject() casts this activity to a component holder and
 * passes it, as MyActivity, to injectMyActivity on the component from generatedComponent().
 */
package io.homeassistant.companion.android.launch.my;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.homeassistant.companion.android.BaseActivity;

public abstract class Hilt_MyActivity
	extends BaseActivity
{
	Hilt_MyActivity()
	{
		super();
		_initHiltInternal();
	}

	private boolean injected = false;

	private void _initHiltInternal()
	{
		addOnContextAvailableListener(new OnContextAvailableListener()
		{
			@Override
			public void onContextAvailable(Context context)
			{
				Hilt_MyActivity.this.inject();
			}
		});
	}

	@Override
	protected void inject()
	{
		// The flag ensures injection runs at most once, even if inject() is called again after the
		// listener fires.
		if (!injected)
		{
			injected = true;
			((MyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
					.generatedComponent()).injectMyActivity(
					(MyActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
