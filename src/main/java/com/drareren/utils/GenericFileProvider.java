/*
 * A FileProvider subclass with no behaviour of its own.
 */
package com.drareren.utils;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {}
