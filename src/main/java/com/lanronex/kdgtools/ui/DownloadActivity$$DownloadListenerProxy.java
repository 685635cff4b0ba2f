/*
 * Forwards each Aria download-task event it receives to the matching public method of one
 * DownloadActivity, so the activity only has to declare those methods. setListener must run before
 * any event arrives, because each forwarding method dereferences obj.
 */
package com.lanronex.kdgtools.ui;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

@SuppressWarnings("unchecked")
public final class DownloadActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  /**
   * The activity that receives the forwarded events; it is null until setListener is called.
   */
  private DownloadActivity obj;

  @Override
  public void onTaskCancel(DownloadTask task){
    obj.onTaskCancel(task);
  }

  @Override
  public void onTaskResume(DownloadTask task){
    obj.onTaskResume(task);
  }

  @Override
  public void onPre(DownloadTask task){
    obj.onPre(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e){
    obj.onTaskFail(task, e);
  }

  @Override
  public void onTaskComplete(DownloadTask task){
    obj.onTaskComplete(task);
  }

  @Override
  public void onTaskStart(DownloadTask task){
    obj.onTaskStart(task);
  }

  @Override
  public void onTaskStop(DownloadTask task){
    obj.onTaskStop(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task){
    obj.onTaskRunning(task);
  }

  @Override
  public void onWait(DownloadTask task){
    obj.onWait(task);
  }

  @Override
  public void setListener(Object obj){
    this.obj = (DownloadActivity) obj;
  }
}
