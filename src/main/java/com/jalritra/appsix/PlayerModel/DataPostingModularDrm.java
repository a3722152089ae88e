/*
 * Supplies Widevine licences to the player by posting each key request's bytes to one fixed
 * address and returning the response body unchanged. Failures come out of HttpClient as its
 * unchecked exception.
 */
package com.jalritra.appsix.PlayerModel;

import com.novoda.noplayer.drm.ModularDrmKeyRequest;
import com.novoda.noplayer.drm.StreamingModularDrm;

public class DataPostingModularDrm implements StreamingModularDrm {
    private final String url;

    public DataPostingModularDrm(String url) {
        this.url = url;
    }

    @Override
    public byte[] executeKeyRequest(ModularDrmKeyRequest request) throws DrmRequestException {
        return HttpClient.postData(url, request.data());
    }
}
