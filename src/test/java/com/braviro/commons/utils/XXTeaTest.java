package com.braviro.commons.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.braviro.as.protos.user.PBUserLoginReq;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Request payload encryption as NetworkModule does it through Encrypts.createCipher(requestId)
 * (TeaKey.ASAndTEAKey0, num = the request id). Encrypts itself is not in the build yet, so the
 * cipher is made here the way createCipher makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class XXTeaTest {

    private static final long REQUEST_ID = 1234567L;

    private static XXTea cipher(XXTea.TeaKey key, long num) {
        return new XXTea(key.getIndex(), num);
    }

    @Test
    public void requestPayloadRoundTripsOnlyWithItsKeyAndRequestId() throws Exception {
        PBUserLoginReq login = new PBUserLoginReq.Builder().mobile("13800000000").validCode("4321").build();
        byte[] clear = login.encode();

        byte[] sent = cipher(XXTea.TeaKey.ASAndTEAKey0, REQUEST_ID).encrypt(clear);
        assertFalse(Arrays.equals(clear, Arrays.copyOf(sent, clear.length)));

        byte[] back = cipher(XXTea.TeaKey.ASAndTEAKey0, REQUEST_ID).decrypt(sent);
        assertArrayEquals(clear, back);
        assertEquals(login, PBUserLoginReq.ADAPTER.decode(back));

        byte[] otherId = cipher(XXTea.TeaKey.ASAndTEAKey0, REQUEST_ID + 1).decrypt(sent);
        byte[] otherKey = cipher(XXTea.TeaKey.ASSvrTEAKey0, REQUEST_ID).decrypt(sent);
        assertFalse(Arrays.equals(clear, otherId));
        assertFalse(Arrays.equals(clear, otherKey));
    }
}
