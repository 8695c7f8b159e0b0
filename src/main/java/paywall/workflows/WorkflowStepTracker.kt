/*
 * Keeps a current step id, starting at workflow.c, and resolves the step from workflow.d each time
 * it is read.
 */
package paywall.workflows

import app.collections.StepIdStack
import com.revenuecat.purchases.common.workflows.PublishedWorkflow
import com.revenuecat.purchases.common.workflows.WorkflowStep

internal class WorkflowStepTracker(
    val workflow: PublishedWorkflow,
) {
    private var currentStepId: String = workflow.c
    val stepIdHistory: StepIdStack<String> = StepIdStack()

    /**
     * Null when workflow.d has no entry for currentStepId.
     */
    val currentStep: WorkflowStep?
        get() = workflow.d[currentStepId]
}
