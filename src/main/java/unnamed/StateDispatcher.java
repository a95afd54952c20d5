/*
 * Action that sends one piece of a ViewState to a StateSink target; caseId, fixed at construction,
 * picks the piece. The pieces are title, items, error, loading shown or hidden, payload, enabled
 * flag, and status with visibility; any other id renders status alone.
 */
package unnamed;

public final class StateDispatcher implements Action {

  public final int caseId;
  public final ViewState viewState;

  public StateDispatcher(ViewState viewState, int caseId) {
    this.caseId = caseId;
    this.viewState = viewState;
  }

  @Override
  public final void invoke(Object target) {
    switch (this.caseId) {
      case 0:
        {
          ((StateSink) target).showTitle(this.viewState.title);
          break;
        }
      case 1:
        {
          ((StateSink) target).showItems(this.viewState.items());
          break;
        }
      case 2:
        {
          ((StateSink) target).showError(this.viewState.error);
          break;
        }
      case 3:
        {
          ((StateSink) target).showLoading(this.viewState.loading);
          break;
        }
      case 4:
        {
          ((StateSink) target).hideLoading(this.viewState.loading);
          break;
        }
      case 5:
        {
          ((StateSink) target).showPayload((Payload) this.viewState.payload.value);
          break;
        }
      case 6:
        {
          ViewState state = this.viewState;
          ((StateSink) target).setEnabled(state.enabled);
          break;
        }
      case 7:
        {
          ViewState state = this.viewState;
          boolean visible = state.visible;
          ((StateSink) target).update(state.status, visible);
          break;
        }
      default:
        {
          ((StateSink) target).render(this.viewState.status);
          break;
        }
    }
  }
}
