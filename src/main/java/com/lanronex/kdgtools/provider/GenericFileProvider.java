/*
 * Subclasses androidx FileProvider with no changes, so all of its behaviour is inherited.
 */
package com.lanronex.kdgtools.provider;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
