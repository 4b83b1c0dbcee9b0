package net;

/**
 * The same callback, imported under this name by a few view models.
 */
public abstract class ApiCallback<T> extends callback.ApiCallback<T> {
}
