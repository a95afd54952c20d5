/*
 * Lists three input modes, Default, UserInput and PreventUserInput, in that order.
 */
package unnamed;

public enum UserInputMode {

  Default,
  UserInput,
  PreventUserInput;

  private UserInputMode() {
  }

}
