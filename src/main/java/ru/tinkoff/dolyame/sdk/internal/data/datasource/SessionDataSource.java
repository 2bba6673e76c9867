/*
 * Contract for storing, reading and clearing the current UserCredentials, and for reading a token
 * string.
 */
package ru.tinkoff.dolyame.sdk.internal.data.datasource;

import ru.tinkoff.dolyame.sdk.internal.model.UserCredentials;

public interface SessionDataSource {
	void setSession(UserCredentials credentials);

	UserCredentials getSession();

	void clear();

	String getToken();
}
