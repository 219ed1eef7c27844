/*
 * Checks the shortening of provider names in a service's list row: a name of 25 characters shows
 * whole, and a longer one shows its first 22 characters followed by "..".
 */
package com.almedor.app.ui;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import com.almedor.app.databinding.ItemServiceBinding;
import com.almedor.core.model.Service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceItemTest {

    @Test
    public void providerNamesOver25CharactersAreCutTo22AndTwoDots() {
        ItemServiceBinding item = ItemServiceBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        Service service = new Service();
        service.setMainProviderName("1234567890123456789012345");
        service.setSubProviderName("12345678901234567890123456");
        item.setService(service);
        // Applies the data binding at once instead of waiting for the next frame.
        item.executePendingBindings();
        assertEquals("1234567890123456789012345", item.mainProvider.getText().toString());
        // 26 characters exceed the limit, so the text becomes the first 22 plus two dots, 24
        // characters in all.
        assertEquals("1234567890123456789012..", item.subProvider.getText().toString());
    }
}
