/*
 * Checks that PushService is declared in the manifest without being exported, that an explicit
 * intent starts it, and that it survives a create, start-command and destroy cycle.
 */
package com.dorsatro.kyrin.push;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;

import com.dorsatro.kyrin.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class PushServiceTest extends AppTest {

    @Test
    public void declaredPushServiceStarts() throws Exception {
        // getServiceInfo throws when the service is not declared, which is why the test method
        // declares Exception.
        ServiceInfo info = RuntimeEnvironment.getApplication().getPackageManager().getServiceInfo(
                new ComponentName(RuntimeEnvironment.getApplication(), PushService.class), 0);
        assertFalse(info.exported);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushService.class);
        // startService returns the ComponentName of the service it resolved, so this proves the
        // explicit intent reaches PushService.
        assertEquals(PushService.class.getName(), RuntimeEnvironment.getApplication().startService(intent).getClassName());
        // startCommand passes flags 0 and start id 1, then the service is destroyed to finish its
        // lifecycle.
        Robolectric.buildService(PushService.class, intent).create().startCommand(0, 1).destroy();
    }
}
