/*
 * Callback with one method that receives the result of a successful operation.
 */
package unnamed;

public interface SuccessCallback {

	void onSuccess(Object result);

}
