/*
 * Builds a PersonalDBHelper around a PersonalDatabase. create() wraps a database provider in a
 * factory, and newInstance() holds the constructor call that get() also uses.
 */
package com.solbeza.student.util.db;

import com.solbeza.student.util.db.internal.PersonalDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDBHelper_Factory implements Factory<PersonalDBHelper> {
  private final Provider<PersonalDatabase> dbProvider;

  public PersonalDBHelper_Factory(Provider<PersonalDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PersonalDBHelper get() {
    // Each call asks the provider again and builds a fresh helper, because this factory caches
    // nothing itself.
    return newInstance(dbProvider.get());
  }

  public static PersonalDBHelper_Factory create(Provider<PersonalDatabase> dbProvider) {
    return new PersonalDBHelper_Factory(dbProvider);
  }

  public static PersonalDBHelper newInstance(PersonalDatabase db) {
    return new PersonalDBHelper(db);
  }
}
