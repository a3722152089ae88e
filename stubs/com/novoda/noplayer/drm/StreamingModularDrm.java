/*
 * Stand-in for NoPlayer's StreamingModularDrm (com.novoda:no-player, which no registry here
 * serves): answers a key request with the key server's bytes.
 */
package com.novoda.noplayer.drm;

public interface StreamingModularDrm {

    byte[] executeKeyRequest(ModularDrmKeyRequest request) throws DrmRequestException;

    class DrmRequestException extends Exception {
    }
}
