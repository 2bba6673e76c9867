/*
 * Declares the one call that fills the application object's dependencies.
 */
package com.dornedex;

public interface ApplicationInjector {
  void injectApplication(StoreezApplication storeezApplication);
}
