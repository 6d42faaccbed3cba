package com.prisaro.movie.shawshank.validation;

/**
 * A model that can tell whether the server sent it complete; an invalid model fails the request.
 */
public interface ValueVerifier {
    boolean isValid();
}
